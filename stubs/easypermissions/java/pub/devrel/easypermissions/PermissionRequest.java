// Stand-in for pub.devrel.easypermissions.PermissionRequest (library served here only in androidx builds): only the members the app calls.
package pub.devrel.easypermissions;

import android.app.Activity;

/** What EasyPermissions.requestPermissions asks for: permissions, request code, rationale, theme. */
public final class PermissionRequest {
    final Activity activity;
    final int requestCode;
    final String[] perms;
    final String rationale;
    final int theme;

    private PermissionRequest(Builder b) {
        activity = b.activity;
        requestCode = b.requestCode;
        perms = b.perms.clone();
        rationale = b.rationale;
        theme = b.theme;
    }

    public static final class Builder {
        private final Activity activity;
        private final int requestCode;
        private final String[] perms;
        private String rationale;
        private int theme;

        public Builder(Activity activity, int requestCode, String... perms) {
            this.activity = activity;
            this.requestCode = requestCode;
            this.perms = perms;
        }

        public Builder setRationale(String rationale) {
            this.rationale = rationale;
            return this;
        }

        public Builder setTheme(int theme) {
            this.theme = theme;
            return this;
        }

        public PermissionRequest build() {
            // A rationale that is never set stays null in this stub, unlike EasyPermissions, whose
            // build() fills in a default rationale text.
            return new PermissionRequest(this);
        }
    }
}
