// Stand-in for the Mobile Ads SDK's initializer, under the name by which every screen calls it.
// No registry serves the SDK: it starts nothing and hands the listener a status at once.
package a.s;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class a_2 {
    public static void z(Context context, OnInitializationCompleteListener listener) {
        listener.onInitializationComplete(new InitializationStatus() {
        });
    }
}
