// Stand-in for com.luck.picture.lib.PictureSelector (library not served here): only the members the app calls.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.provider.MediaStore;

import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.ToastManage;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Opens the system's picker or camera for a result, and turns that result into LocalMedia. The
 * request last opened is remembered, so its camera file and its earlier selection can be added to
 * the result.
 */
public final class PictureSelector {

    static PictureSelectionModel sLastRequest;

    private final Activity mActivity;
    private final Fragment mFragment;

    private PictureSelector(Activity activity, Fragment fragment) {
        mActivity = activity;
        mFragment = fragment;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity, null);
    }

    public static PictureSelector create(Fragment fragment) {
        return new PictureSelector(fragment.getActivity(), fragment);
    }

    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(this, mimeType, false);
    }

    public PictureSelectionModel openCamera(int mimeType) {
        return new PictureSelectionModel(this, mimeType, true);
    }

    /** The preview theme is not used: previews go to the system's viewer. */
    public PictureSelector themeStyle(int themeStyleId) {
        return this;
    }

    public void openExternalPreview(int position, List<LocalMedia> medias) {
        if (medias != null && position >= 0 && position < medias.size()) {
            LocalMedia media = medias.get(position);
            view(media.getPath(), media.getPictureType() != null ? media.getPictureType() : "image/*");
        }
    }

    public void externalPictureVideo(String path) {
        view(path, "video/*");
    }

    public void externalPictureAudio(String path) {
        view(path, "audio/*");
    }

    private void view(String path, String type) {
        if (path == null) {
            return;
        }
        Uri uri = path.contains("://") ? Uri.parse(path) : Uri.fromFile(new File(path));
        Intent intent = new Intent(Intent.ACTION_VIEW).setDataAndType(uri, type)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            mActivity.startActivity(intent);
        } catch (RuntimeException e) {
            ToastManage.s(mActivity, "无法预览");
        }
    }

    void startForResult(Intent intent, int requestCode) {
        try {
            if (mFragment != null) {
                mFragment.startActivityForResult(intent, requestCode);
            } else {
                mActivity.startActivityForResult(intent, requestCode);
            }
        } catch (RuntimeException e) {
            ToastManage.s(mActivity, "无法打开相册或相机");
        }
    }

    Context getContext() {
        return mActivity;
    }

    /**
     * The picked files: the Uris the picker returned (a file Uri or plain path gives its path; a
     * content Uri the file path the ContentResolver knows, else the Uri string), or else the camera's
     * file. A multiple-choice gallery adds them to the selection it was opened with, up to its
     * maximum.
     */
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        PictureSelectionModel request = sLastRequest;
        List<LocalMedia> result = new ArrayList<>();
        if (request != null && !request.camera && request.multiple() && request.selection != null) {
            result.addAll(request.selection);
        }
        List<Uri> uris = new ArrayList<>();
        ClipData clip = data == null ? null : data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                if (clip.getItemAt(i).getUri() != null) {
                    uris.add(clip.getItemAt(i).getUri());
                }
            }
        } else if (data != null && data.getData() != null) {
            uris.add(data.getData());
        }
        String defaultType = request != null && request.mimeType == PictureMimeType.ofVideo() ? "video/mp4" : "image/jpeg";
        if (uris.isEmpty() && request != null && request.capturePath != null) {
            result.add(new LocalMedia(request.capturePath, defaultType));
        }
        for (Uri uri : uris) {
            String type = null;
            String path = uri.toString();
            if ("file".equals(uri.getScheme())) {
                path = uri.getPath();
            } else if (request != null && "content".equals(uri.getScheme())) {
                Context context = request.selector.getContext();
                try {
                    type = context.getContentResolver().getType(uri);
                    path = queryPath(context, uri);
                } catch (RuntimeException e) {
                    // The resolver does not know this Uri: the Uri string is used.
                }
            }
            result.add(new LocalMedia(path, type != null ? type : defaultType));
        }
        int max = request != null && request.multiple() ? request.maxSelectNum : 1;
        return result.size() > max ? new ArrayList<>(result.subList(0, max)) : result;
    }

    /** The file path the ContentResolver knows for the Uri, else the Uri string. */
    private static String queryPath(Context context, Uri uri) {
        try (Cursor cursor = context.getContentResolver().query(uri,
                new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && cursor.getString(0) != null) {
                return cursor.getString(0);
            }
        }
        return uri.toString();
    }
}
