// Stand-in for AndPermission 1.x (com.yanzhenjie.permission.AndPermission), written from its callers.
package com.yanzhenjie.permission;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Fragment;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Asks for runtime permissions through a headless fragment, which receives the system's answer. */
public final class AndPermission {

    private AndPermission() {
    }

    public static Request with(Activity activity) {
        return new Request(activity);
    }

    /** True when one of the permissions was denied with "don't ask again", so only the settings page can grant it. */
    public static boolean hasAlwaysDeniedPermission(Activity activity, List<String> deniedPermissions) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return false;
        }
        for (String permission : deniedPermissions) {
            if (!activity.shouldShowRequestPermissionRationale(permission)) {
                return true;
            }
        }
        return false;
    }

    /** A dialog whose positive button opens this app's settings page for result requestCode. */
    public static AlertDialog.Builder defaultSettingDialog(final Activity activity, final int requestCode) {
        // Returns a plain Android AlertDialog.Builder with fixed text, while AndPermission's own
        // defaultSettingDialog returns its SettingDialog type; callers here can still call show()
        // on the builder.
        return new AlertDialog.Builder(activity)
                .setTitle("权限申请失败")
                .setMessage("部分权限被拒绝，请到设置中为本应用开启权限。")
                .setPositiveButton("去设置", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.fromParts("package", activity.getPackageName(), null));
                        activity.startActivityForResult(intent, requestCode);
                    }
                })
                .setNegativeButton("取消", null);
    }

    private static List<String> denied(Activity activity, String[] permissions) {
        List<String> denied = new ArrayList<>();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            for (String permission : permissions) {
                if (activity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                    denied.add(permission);
                }
            }
        }
        return denied;
    }

    public static final class Request {
        private final Activity activity;
        private int requestCode;
        private String[] permissions = new String[0];
        private PermissionListener listener;
        private RationaleListener rationaleListener;

        private Request(Activity activity) {
            this.activity = activity;
        }

        public Request requestCode(int requestCode) {
            this.requestCode = requestCode;
            return this;
        }

        public Request permission(String... permissions) {
            this.permissions = permissions;
            return this;
        }

        public Request callback(PermissionListener listener) {
            this.listener = listener;
            return this;
        }

        public Request rationale(RationaleListener rationaleListener) {
            this.rationaleListener = rationaleListener;
            return this;
        }

        /** Reports onSucceed at once when all are granted; otherwise asks (after the rationale, if one is due). */
        public void start() {
            final List<String> denied = denied(activity, permissions);
            if (denied.isEmpty()) {
                deliver();
                return;
            }
            boolean rationaleDue = false;
            for (String permission : denied) {
                rationaleDue |= activity.shouldShowRequestPermissionRationale(permission);
            }
            if (rationaleListener != null && rationaleDue) {
                rationaleListener.showRequestPermissionRationale(requestCode, new Rationale() {
                    @Override
                    public void resume() {
                        ask(denied);
                    }

                    @Override
                    public void cancel() {
                        listener.onFailed(requestCode, denied);
                    }
                });
            } else {
                ask(denied);
            }
        }

        private void ask(List<String> denied) {
            RequestFragment fragment = new RequestFragment();
            fragment.request = this;
            fragment.permissions = denied.toArray(new String[denied.size()]);
            activity.getFragmentManager().beginTransaction().add(fragment, RequestFragment.class.getName())
                    .commitAllowingStateLoss();
        }

        private void deliver() {
            List<String> denied = denied(activity, permissions);
            if (denied.isEmpty()) {
                listener.onSucceed(requestCode, Arrays.asList(permissions));
            } else {
                listener.onFailed(requestCode, denied);
            }
        }
    }

    /** Asks the system once and reports the outcome; one recreated by the system without its request just leaves. */
    public static class RequestFragment extends Fragment {
        private Request request;
        private String[] permissions;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (request == null) {
                getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            } else {
                requestPermissions(permissions, request.requestCode);
            }
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            request.deliver();
        }
    }
}
