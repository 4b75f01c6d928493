// Stand-in for pub.devrel.easypermissions.AppSettingsDialog (library served here only in androidx builds): only the members the app calls.
package pub.devrel.easypermissions;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.support.v7.app.AlertDialog;

/**
 * A dialog that explains why permissions are needed; its positive button opens this app's page in
 * the system settings with startActivityForResult(requestCode), so the return comes to
 * onActivityResult.
 */
public class AppSettingsDialog {
    public static final int DEFAULT_SETTINGS_REQ_CODE = 16061;

    private final Builder b;

    private AppSettingsDialog(Builder builder) {
        b = builder;
    }

    public void show() {
        // Title and rationale stay null when never set, unlike the library, which fills in its
        // default texts; the dialog is shown straight on the activity, not through the library's
        // holder activity.
        AlertDialog.Builder builder = b.themeResId != 0
                ? new AlertDialog.Builder(b.activity, b.themeResId) : new AlertDialog.Builder(b.activity);
        // Cancel only closes the dialog in this stub, so onActivityResult is not called, whereas
        // the library's cancel also sends RESULT_CANCELED with the request code to
        // onActivityResult.
        builder.setTitle(b.title)
                .setMessage(b.rationale)
                .setCancelable(false)
                .setPositiveButton(b.positiveButton != null ? b.positiveButton : b.activity.getString(android.R.string.ok),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                        Uri.fromParts("package", b.activity.getPackageName(), null));
                                b.activity.startActivityForResult(intent, b.requestCode);
                            }
                        })
                .setNegativeButton(b.negativeButton != null ? b.negativeButton : b.activity.getString(android.R.string.cancel), null)
                .show();
    }

    public static class Builder {
        private final Activity activity;
        private String title;
        private String rationale;
        private String positiveButton;
        private String negativeButton;
        private int requestCode = DEFAULT_SETTINGS_REQ_CODE;
        private int themeResId;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setRationale(String rationale) {
            this.rationale = rationale;
            return this;
        }

        public Builder setPositiveButton(String text) {
            positiveButton = text;
            return this;
        }

        public Builder setNegativeButton(String text) {
            negativeButton = text;
            return this;
        }

        public Builder setRequestCode(int requestCode) {
            this.requestCode = requestCode;
            return this;
        }

        public Builder setThemeResId(int themeResId) {
            this.themeResId = themeResId;
            return this;
        }

        public AppSettingsDialog build() {
            return new AppSettingsDialog(this);
        }
    }
}
