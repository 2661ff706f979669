/*
 * Registers a JCA provider named "AndroidKeyStore" that offers a KeyStore and an RSA
 * KeyPairGenerator sharing one static map from alias to key pair. Generator takes its alias and
 * size from a KeyGenParameterSpec, makes the pair with the JDK's RSA generator and records it.
 * Store answers every lookup from that map and builds a one-certificate chain from the public key.
 * install must run before either service is requested. Keys stay in the map for the life of the
 * class unless an entry is deleted.
 */
package jp.pellazo.jp_bank.dc.bankingapp;

import android.security.keystore.KeyGenParameterSpec;

import java.io.InputStream;
import java.io.OutputStream;
import java.security.Key;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyPairGeneratorSpi;
import java.security.KeyStore;
import java.security.KeyStoreSpi;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Security;
import java.security.cert.Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the phone's key store ("AndroidKeyStore"), which Robolectric doesn't have: RSA key
 * pairs made through KeyPairGenerator with a KeyGenParameterSpec are kept in memory under their
 * alias and read back as private-key entries, as the app's RsaKeyWrapper uses them.
 */
final class DeviceKeyStore extends java.security.Provider {
    /**
     * Shared by every Store and Generator instance. Generation must follow initialize with a
     * KeyGenParameterSpec, because ConcurrentHashMap takes no null alias.
     */
    private static final Map<String, KeyPair> KEYS = new ConcurrentHashMap<>();

    private DeviceKeyStore() {
        super("AndroidKeyStore", "1.0", "in-memory device key store for tests");
        // JCA creates these classes by reflection from their names, so both must be public with
        // no-argument constructors.
        put("KeyStore.AndroidKeyStore", Store.class.getName());
        put("KeyPairGenerator.RSA", Generator.class.getName());
    }

    static void install() {
        // The name check keeps repeated calls from adding the provider twice. The provider is
        // appended last, so only requests that name "AndroidKeyStore" reach Generator.
        if (Security.getProvider("AndroidKeyStore") == null) {
            Security.addProvider(new DeviceKeyStore());
        }
    }

    /** The certificate a key entry needs: it only carries the public key. */
    private static final class KeyCertificate extends Certificate {
        private final PublicKey key;

        KeyCertificate(PublicKey key) {
            // Only the type string is kept: getEncoded returns the bare public-key encoding, not
            // an X.509 structure.
            super("X.509");
            this.key = key;
        }

        @Override public byte[] getEncoded() { return key.getEncoded(); }
        @Override public void verify(PublicKey k) { throw new UnsupportedOperationException(); }
        @Override public void verify(PublicKey k, String p) { throw new UnsupportedOperationException(); }
        @Override public String toString() { return "KeyCertificate(" + key.getAlgorithm() + ")"; }
        @Override public PublicKey getPublicKey() { return key; }
    }

    public static final class Store extends KeyStoreSpi {
        /**
         * The password is ignored; an unknown alias gives null.
         */
        @Override public Key engineGetKey(String alias, char[] password) {
            KeyPair pair = KEYS.get(alias);
            return pair == null ? null : pair.getPrivate();
        }
        @Override public Certificate[] engineGetCertificateChain(String alias) {
            // Null for an unknown alias, since it is built from engineGetCertificate.
            Certificate c = engineGetCertificate(alias);
            return c == null ? null : new Certificate[] {c};
        }
        @Override public Certificate engineGetCertificate(String alias) {
            KeyPair pair = KEYS.get(alias);
            return pair == null ? null : new KeyCertificate(pair.getPublic());
        }
        @Override public KeyStore.Entry engineGetEntry(String alias, KeyStore.ProtectionParameter p) {
            KeyPair pair = KEYS.get(alias);
            // PrivateKeyEntry needs a non-empty chain whose key algorithm matches the private key;
            // the chain from the same RSA pair meets that.
            return pair == null ? null : new KeyStore.PrivateKeyEntry(pair.getPrivate(), engineGetCertificateChain(alias));
        }
        /**
         * No creation time is stored, so a known alias reports the time of this call.
         */
        @Override public Date engineGetCreationDate(String alias) { return KEYS.containsKey(alias) ? new Date() : null; }
        @Override public void engineSetKeyEntry(String a, Key k, char[] p, Certificate[] c) { throw new UnsupportedOperationException(); }
        @Override public void engineSetKeyEntry(String a, byte[] k, Certificate[] c) { throw new UnsupportedOperationException(); }
        @Override public void engineSetCertificateEntry(String a, Certificate c) { throw new UnsupportedOperationException(); }
        @Override public void engineDeleteEntry(String alias) { KEYS.remove(alias); }
        /**
         * Iterates a live view of the map, so the enumeration reflects concurrent changes only
         * loosely.
         */
        @Override public Enumeration<String> engineAliases() { return Collections.enumeration(KEYS.keySet()); }
        @Override public boolean engineContainsAlias(String alias) { return KEYS.containsKey(alias); }
        @Override public int engineSize() { return KEYS.size(); }
        @Override public boolean engineIsKeyEntry(String alias) { return KEYS.containsKey(alias); }
        @Override public boolean engineIsCertificateEntry(String alias) { return false; }
        @Override public String engineGetCertificateAlias(Certificate c) { return null; }
        @Override public void engineStore(OutputStream s, char[] p) { throw new UnsupportedOperationException(); }
        /**
         * A no-op, so KeyStore.load(null) succeeds; KeyStore refuses other calls until it is
         * loaded.
         */
        @Override public void engineLoad(InputStream s, char[] p) { }
    }

    public static final class Generator extends KeyPairGeneratorSpi {
        private String alias;
        /**
         * Used when neither initialize call supplies a size.
         */
        private int size = 2048;

        @Override public void initialize(int keySize, SecureRandom random) { size = keySize; }

        @Override public void initialize(AlgorithmParameterSpec spec, SecureRandom random) {
            // Any other spec type throws ClassCastException here.
            KeyGenParameterSpec keySpec = (KeyGenParameterSpec) spec;
            alias = keySpec.getKeystoreAlias();
            // An unset spec size is negative, so the earlier size, 2048 by default, is kept.
            if (keySpec.getKeySize() > 0) {
                size = keySpec.getKeySize();
            }
        }

        @Override public KeyPair generateKeyPair() {
            try {
                // Naming SunRsaSign makes real RSA keys and avoids resolving back to this
                // provider's own generator.
                KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA", "SunRsaSign");
                generator.initialize(size);
                KeyPair pair = generator.generateKeyPair();
                // A second pair under the same alias replaces the first.
                KEYS.put(alias, pair);
                return pair;
            } catch (java.security.GeneralSecurityException e) {
                // generateKeyPair declares no checked exceptions, so failures, such as a JDK
                // without SunRsaSign, are wrapped.
                throw new IllegalStateException(e);
            }
        }
    }
}
