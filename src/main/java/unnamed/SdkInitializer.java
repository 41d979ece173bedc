package unnamed;

import android.content.Context;

/**
 * Its only effect is building the AccountConfig instance from the given context.
 */
public class SdkInitializer {
    public static void init(Context context){
        // Creates the shared instance up front
        AccountConfig.getInstance(context);
    }
}
