/*
 * Requests permissions through XXPermissions and turns its two callbacks into a single listener
 * call, handling refusals itself. A temporary refusal gets a toast, and a permanent one gets a
 * dialog that can open the system settings. The settings page is started for result on the passed
 * activity, so that activity receives the 0x401 result when the user comes back.
 */
package lantalix.aicier.wangluo.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.widget.Toast;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

import java.util.List;

public class MyPermissionsUtils {

    /**
     * Runs only when every requested permission is granted; a partial grant leaves it uncalled.
     */
    public interface HavePermissionListener {
        void havePermission();
    }

    /**
     * Asks for the permissions. All granted calls havePermission(); refused for good offers the
     * app's system settings page, opened for result with request code 0x401 (see
     * BaseActivity.onActivityResult); refused once shows a toast.
     */
    public static void requestPermissionsTurn(Activity activity, HavePermissionListener listener, String... permissions) {
        XXPermissions.with(activity)
                .permission(permissions)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> granted, boolean all) {
                        // When all is false, some permissions were granted and some were not, and
                        // nothing happens here, so the listener never runs on a partial grant.
                        if (all) {
                            listener.havePermission();
                        }
                    }

                    @Override
                    public void onDenied(List<String> denied, boolean never) {
                        // never marks a permanent refusal, where a new in-app request would show
                        // no system dialog; only then is the settings route offered, and otherwise
                        // a toast is shown.
                        if (!never) {
                            Toast.makeText(activity, "获取权限失败", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        new QMUIDialog.MessageDialogBuilder(activity)
                                .setTitle("提示：")
                                .setMessage("权限已被永久拒绝，请在系统设置中手动授予")
                                .addAction("取消", (dialog, index) -> dialog.dismiss())
                                .addAction("去设置", (dialog, index) -> {
                                    dialog.dismiss();
                                    // The package: URI points the details screen at this app's own
                                    // page, where the user can grant permissions by hand.
                                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                            Uri.parse("package:" + activity.getPackageName()));
                                    // The listener is not called on this path, so any re-check
                                    // after the user returns has to happen in the activity's
                                    // result handling for 0x401.
                                    activity.startActivityForResult(intent, 0x401);
                                })
                                .show();
                    }
                });
    }
}
