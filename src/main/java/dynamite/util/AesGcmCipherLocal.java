package dynamite.util;

import com.google.crypto.tink.subtle.EngineFactory;

import java.security.GeneralSecurityException;

// Mode 0 holds a zero counter per thread; any other mode holds an AES-GCM cipher per thread.
public final class AesGcmCipherLocal extends ThreadLocal {
    public final int mode;

    public AesGcmCipherLocal(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object initialValue() {
        switch (this.mode) {
            case 0:
                // This is a boxed Long, so mode-0 callers must cast the value to Long and not to
                // Integer.
                return 0L;
            default:
                try {
                    return EngineFactory.CIPHER.getInstance("AES/GCM/NoPadding");
                } catch (GeneralSecurityException e) {
                    // initialValue cannot throw a checked exception. A missing cipher therefore
                    // surfaces on the first get() in each thread.
                    throw new IllegalStateException(e);
                }
        }
    }
}
