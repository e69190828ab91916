/*
 * Forwards a permission request result to the input page fragment. Only the granted permissions
 * are passed to onPermissionResult; nothing else in the result is used here.
 */
package app.form2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.core.presentation.PermissionManager;
import li.yapp.sdk.features.form2.presentation.view.Form2InputPageFragment;

public final class PermissionResultHandler extends Lambda implements Function1 {
    public final Form2InputPageFragment fragment;

    public PermissionResultHandler(Form2InputPageFragment form2InputPageFragment) {
        super(1);
        this.fragment = form2InputPageFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        PermissionManager.PermissionRequestResult permissionResult = (PermissionManager.PermissionRequestResult) obj;
        // A null result fails this check before the fragment is called.
        Intrinsics.checkNotNullParameter(permissionResult, "permissionResult");
        Form2InputPageFragment._access$onPermissionResult(this.fragment, permissionResult.getGrantedPermissions());
        return Unit.INSTANCE;
    }
}
