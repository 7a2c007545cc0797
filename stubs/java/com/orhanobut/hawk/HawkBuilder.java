// Stand-in for Hawk's builder, com.orhanobut.hawk.HawkBuilder (not served by any registry).
package com.orhanobut.hawk;

import android.content.Context;

/**
 * Stand-in for Hawk's builder (com.orhanobut.hawk.HawkBuilder), which no registry serves. The app
 * chains Hawk.init(context).setEncryptionMethod(EncryptionMethod.NO_ENCRYPTION).build().
 */
public class HawkBuilder {

    /**
     * How values are kept. The app asks only for NO_ENCRYPTION, the plain JSON that Hawk writes.
     */
    public enum EncryptionMethod {
        NO_ENCRYPTION
    }

    private final Context context;

    HawkBuilder(Context context) {
        this.context = context;
    }

    /**
     * NO_ENCRYPTION, the only method, is how Hawk always stores: nothing to change.
     */
    public HawkBuilder setEncryptionMethod(EncryptionMethod encryptionMethod) {
        return this;
    }

    /**
     * Opens the store for the context's application; from here on Hawk reads and writes it.
     */
    public void build() {
        Hawk.build(context);
    }
}
