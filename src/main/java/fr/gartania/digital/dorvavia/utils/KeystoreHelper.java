/*
 * Encrypts and decrypts strings with an RSA key pair held in the Android keystore under an alias
 * chosen by the caller. Both public methods go through getPrivateKey, which loads the keystore
 * and, when the alias has no entry, calls generateKey and reads the entry again. Encryption uses
 * the certificate's public key and returns Base64 text. Decryption applies the private key to that
 * Base64 text and returns a UTF-8 string. Any exception in either method is logged and turns into
 * a null result instead of reaching the caller.
 */
package fr.gartania.digital.dorvavia.utils;

import android.content.Context;
import android.security.KeyPairGeneratorSpec;
import android.util.Base64;
import android.util.Log;

import androidx.annotation.NonNull;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.UnrecoverableEntryException;
import java.security.cert.CertificateException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Random;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.CipherOutputStream;
import javax.security.auth.x500.X500Principal;

public class KeystoreHelper {
  /**
   * Provider name used both to load the KeyStore and to create the KeyPairGenerator, so generated
   * keys land where getPrivateKey looks for them.
   */
  private final static String KEYSTORE = "AndroidKeyStore";
  /**
   * PKCS#1 v1.5 padded RSA in a single block: the UTF-8 plaintext must fit within the key's
   * modulus length minus 11 bytes, and longer input makes encryption fail and return null.
   */
  private final static String CYPHER = "RSA/ECB/PKCS1Padding";
  private final static String TYPE_RSA = "RSA";
  private final static String ENCODING = "UTF-8";

  /**
   * Chiffre une chaîne de caractères à l'aide d'une clé RSA et du provider Keystore
   * @param context
   * @param keystoreAlias
   * @param message
   * @return la chaîne chiffrée
   */
  public static String encryptString(@NonNull Context context, @NonNull String keystoreAlias,
                                     String message) {
    KeyStore.PrivateKeyEntry privateKeyEntry = null;
    try {
      privateKeyEntry = getPrivateKey(context, keystoreAlias);
      if (privateKeyEntry != null) {
        PublicKey publicKey = privateKeyEntry.getCertificate().getPublicKey();
        Cipher cipher = Cipher.getInstance(CYPHER);
        cipher.init(Cipher.ENCRYPT_MODE, publicKey);

        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        CipherOutputStream cipherOutputStream = new CipherOutputStream(outputStream, cipher);
        cipherOutputStream.write(message.getBytes(ENCODING));
        // Closing the stream runs the cipher's final step, and only after that does outputStream
        // hold the encrypted bytes.
        cipherOutputStream.close();
        byte[] encryptedBytes = outputStream.toByteArray();
        // Base64.DEFAULT inserts line breaks, which decryptString accepts because it decodes with
        // the same flag.
        return Base64.encodeToString(encryptedBytes, Base64.DEFAULT);
      }
    } catch (Exception e) {
      Log.e("MAIF", Log.getStackTraceString(e));
    }
    return null;
  }

  /**
   * Déchiffre une chaîne de caractères à l'aide d'une clé RSA et du provider Keystore
   * @param context
   * @param keystoreAlias
   * @param message
   * @return la chaîne déchiffrée
   */
  public static String decryptString(@NonNull Context context, @NonNull String keystoreAlias,
                                     String message) {
    KeyStore.PrivateKeyEntry privateKeyEntry = null;
    try {
      privateKeyEntry = getPrivateKey(context, keystoreAlias);
      if (privateKeyEntry != null) {
        PrivateKey privateKey = privateKeyEntry.getPrivateKey();
        Cipher cipher = Cipher.getInstance(CYPHER);
        cipher.init(Cipher.DECRYPT_MODE, privateKey);
        // A null message or one that is not Base64 throws here, so the catch returns null.
        CipherInputStream cipherInputStream = new CipherInputStream(
          new ByteArrayInputStream(Base64.decode(message, Base64.DEFAULT)), cipher);
        // The plaintext length is not known in advance, so bytes are gathered one at a time and
        // copied into an array afterwards.
        ArrayList<Byte> values = new ArrayList<>();
        int nextByte;
        while ((nextByte = cipherInputStream.read()) != -1) {
          values.add((byte)nextByte);
        }

        byte[] bytes = new byte[values.size()];
        for(int i = 0; i < bytes.length; i++) {
          bytes[i] = values.get(i).byteValue();
        }
        // Decodes as UTF-8, matching the encoding encryptString applies before encrypting.
        return new String(bytes, 0, bytes.length, ENCODING);
      }
    } catch (Exception e) {
      Log.e("MAIF", android.util.Log.getStackTraceString(e));
    }
    return null;
  }

  /**
   * Créé une nouvelle clé RSA dans le keystore android
   * @param context
   * @param keystoreAlias
   */
  public static void generateKey(@NonNull Context context, @NonNull String keystoreAlias) {
    try {
      // The self-signed certificate runs from now until the same moment fifteen years later; e.g.
      // a call made in year N stays valid until year N+15. Its subject is CN followed by the
      // alias, and its serial number is a random 256-bit prime.
      Calendar now = Calendar.getInstance();
      Calendar in15Years = Calendar.getInstance();
      in15Years.add(Calendar.YEAR, 15);
      KeyPairGeneratorSpec spec =
          new KeyPairGeneratorSpec.Builder(context).setAlias(keystoreAlias)
                                                   .setSubject(new X500Principal("CN=" + keystoreAlias))
                                                   .setSerialNumber(BigInteger.probablePrime(256, new Random()))
                                                   .setStartDate(now.getTime())
                                                   .setEndDate(in15Years.getTime())
                                                   .build();
      // Generating under this provider stores the pair in the keystore under the alias given in
      // the spec, so nothing needs to be returned.
      KeyPairGenerator generator = KeyPairGenerator.getInstance(TYPE_RSA, KEYSTORE);
      generator.initialize(spec);
      generator.generateKeyPair();
    } catch (InvalidAlgorithmParameterException | NoSuchAlgorithmException
        | NoSuchProviderException e) {
      // Only these three checked exceptions are caught and printed; a runtime exception
      // propagates, which for calls from getPrivateKey ends in the catch of encryptString or
      // decryptString.
      e.printStackTrace();
    }
  }

  /**
   * Récupère la clé sous l'alias fourni en paramètre. Un clé est généré avec cet alias si aucune
   * n'existe
   *
   * @param keystoreAlias
   * @return
   */
  private static KeyStore.PrivateKeyEntry getPrivateKey(@NonNull Context context,
                                                        @NonNull String keystoreAlias)
      throws KeyStoreException, CertificateException,
             NoSuchAlgorithmException,
             IOException,
             UnrecoverableEntryException {
    // load(null) initializes the Android keystore, which takes no stream or password.
    KeyStore ks = KeyStore.getInstance(KEYSTORE);
    ks.load(null);
    KeyStore.Entry entry = ks.getEntry(keystoreAlias, null);

    if (entry == null) {
      Log.w("MAIF", "No key found under alias: " + keystoreAlias);
      Log.w("MAIF", "Generating new key...");
      // After generation, a new KeyStore instance is loaded and queried again; null comes back if
      // the alias still has no entry.
      generateKey(context, keystoreAlias);
      ks = KeyStore.getInstance(KEYSTORE);
      ks.load(null);
      entry = ks.getEntry(keystoreAlias, null);
      if (entry == null) {
        android.util.Log.w("MAIF", "Generating new key failed...");
        return null;
      }
    }

    // An alias holding another entry type, such as a secret key, yields null instead of a failed
    // cast.
    if (!(entry instanceof KeyStore.PrivateKeyEntry)) {
      Log.w("MAIF", "Not an instance of a PrivateKeyEntry");
      Log.w("MAIF", "Exiting signData()...");
      return null;
    }

    return (KeyStore.PrivateKeyEntry) entry;
  }
}
