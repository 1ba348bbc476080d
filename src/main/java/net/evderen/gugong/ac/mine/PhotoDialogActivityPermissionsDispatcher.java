/*
 * Gates PhotoDialogActivity's takePhoto behind the CAMERA permission. takePhotoWithCheck takes the
 * photo at once if the permission is held, shows the rationale if the system asks for one, and
 * otherwise requests the permission with code 0. The activity must forward its permission results
 * to onRequestPermissionsResult, which takes the photo when the permission is granted.
 */
package net.evderen.gugong.ac.mine;

import androidx.core.app.ActivityCompat;

import java.lang.String;

import permissions.dispatcher.PermissionUtils;

final class PhotoDialogActivityPermissionsDispatcher {
  private static final int REQUEST_TAKEPHOTO = 0;

  private static final String[] PERMISSION_TAKEPHOTO = new String[] {"android.permission.CAMERA"};

  private PhotoDialogActivityPermissionsDispatcher() {
  }

  static void takePhotoWithCheck(PhotoDialogActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_TAKEPHOTO)) {
      target.takePhoto();
    } else {
      if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_TAKEPHOTO)) {
        target.onCameraRationale();
      } else {
        ActivityCompat.requestPermissions(target, PERMISSION_TAKEPHOTO, REQUEST_TAKEPHOTO);
      }
    }
  }

  static void onRequestPermissionsResult(PhotoDialogActivity target, int requestCode, int[] grantResults) {
    switch (requestCode) {
      case REQUEST_TAKEPHOTO:
      if (PermissionUtils.verifyPermissions(grantResults)) {
        target.takePhoto();
      } else {
        // A denial is reported through onCameraDenied only when the system would no longer show a
        // rationale. A denial where a rationale could still be shown does nothing.
        if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_TAKEPHOTO)) {
          target.onCameraDenied();
        }
      }
      break;
      default:
      break;
    }
  }
}
