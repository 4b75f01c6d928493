package com.brisaria.takephotovideolib.dialog;

/**
 * The library's full-screen dialog base; it is the same as the app's
 * customview.FullScreenDialogFragment.
 */
public class FullScreenDialogFragment extends customview.FullScreenDialogFragment {
}
