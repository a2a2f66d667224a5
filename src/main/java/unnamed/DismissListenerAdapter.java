/*
 * Routes a dialog dismissal to one of four owners. The constructor stores the owner object and an
 * int code. When the dialog is dismissed, onDismiss casts the owner to the type that code selects
 * and calls that type's handler.
 */
package unnamed;

import android.content.DialogInterface;

import com.vungle.ads.internal.presenter.NativeAdPresenter;
import com.obroria.designsystem.view.dialog.BaseAlertDialog;

public final class DismissListenerAdapter
    implements android.content.DialogInterface.OnDismissListener
{

    public final int kind;
    public final Object target;

    public DismissListenerAdapter(Object obj, int i)
    {
        kind = i;
        target = obj;
    }

    // kind selects which owner type target is
    public final void onDismiss(DialogInterface dialoginterface)
    {
        // 0 needs a BaseAlertDialog, 1 a NativeAdPresenter, 2 an a_2, and any other value a k. A
        // wrong pairing only fails with ClassCastException at dismissal. Case 0 does not receive
        // the dialog.
        switch (kind)
        {
        case 0:
            ((BaseAlertDialog)target).onDismissDialog();
            return;

        case 1:
            NativeAdPresenter.Ooooooo((NativeAdPresenter)target, dialoginterface);
            return;

        case 2:
            com.applovin.impl.adview.a_2.oOoOooo((com.applovin.impl.adview.a_2)target, dialoginterface);
            return;

        default:
            com.applovin.impl.k.oOooooo((com.applovin.impl.k)target, dialoginterface);
            return;
        }
    }
}
