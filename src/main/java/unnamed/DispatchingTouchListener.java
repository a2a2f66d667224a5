/*
 * Routes touch events to one of several static handlers, chosen by a type code fixed at
 * construction. This lets one listener class serve a search view, two form-input widgets and two
 * AppLovin handlers. Each handler's boolean result decides whether the touch is consumed.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.google.android.material.search.SearchView;
import com.obroria.designsystem.view.forminput.WellPickerIcon;
import com.obroria.designsystem.view.forminput.WellPickerText;

public final class DispatchingTouchListener implements View.OnTouchListener {

    public final int type;

    public DispatchingTouchListener(int i) {
        this.type = i;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Values 0 to 3 have their own cases; any other value goes to v1.ooOOooo.
        switch (this.type) {
            case 0:
                return SearchView.oooOooo(view, motionEvent);
            case 1:
                return WellPickerIcon.onIconTouch(view, motionEvent);
            case 2:
                // Only touches WellPickerText's static state; the event is never consumed.
                int i = WellPickerText.initMarker;
                return false;
            case 3:
                return com.applovin.impl.adview.b.Ooooooo(view, motionEvent);
            default:
                return com.applovin.impl.v1.ooOOooo(view, motionEvent);
        }
    }

}
