/*
 * Builds a one-time password from three parts: the current UTC time, formatted and hex-encoded,
 * then a dot, then an 8-digit time-based code. generatePassword reads the clock once and passes
 * the same milliseconds to both halves, so the timestamp and the code always describe the same
 * 30-second step. The code is an HMAC-SHA512 over that step counter, reduced to eight decimal
 * digits by dynamic truncation.
 */
package fr.gartania.digital.dorvavia.legacyauthentif;

import java.lang.reflect.UndeclaredThrowableException;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.apache.commons.codec.DecoderException;
import org.apache.commons.codec.binary.Hex;
import org.apache.commons.lang3.StringUtils;

public class TOTPUtils {

    private static final String DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ssz";
    private static final String PASSWORD_SEPARATOR = ".";

    private static String generateEncodedDate(Long timeMills) {
        SimpleDateFormat simpleDateFormatter = new SimpleDateFormat(DATE_FORMAT, Locale.FRANCE);
        simpleDateFormatter.setTimeZone(TimeZone.getTimeZone("UTC"));
        String dateString = simpleDateFormatter.format(new Date(timeMills));
        // Hex-encodes the UTF-8 bytes and uppercases the result, so each character of the
        // formatted date becomes two uppercase hex digits.
        return new String(new Hex().encode(dateString.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8).toUpperCase(Locale.FRANCE);
    }

    public static String generatePassword() {
        Long timeMills = System.currentTimeMillis();
        return generateEncodedDate(timeMills) + PASSWORD_SEPARATOR + generateTOTP(timeMills);
    }

    private static String generateTOTP(Long timeMills) {

        // 30-second time step as a 16-digit hex counter
        String hexTime = StringUtils.leftPad(Long.toHexString(timeMills / 30000).toUpperCase(Locale.FRANCE), 16, '0');

        byte[] byteTime = new byte[0];
        try {
            byteTime = (byte[]) new Hex().decode(hexTime);
        } catch (DecoderException e) {
            e.printStackTrace();
        }

        String secretKey = "TOTP_SECRET_KEY_PLACEHOLDER";

        byte[] secretKeyBytes = secretKey.getBytes(StandardCharsets.UTF_8);
        byte[] hmac = computeHmac("HmacSHA512", secretKeyBytes, byteTime);
        // dynamic truncation: 4 bytes at the offset given by the last nibble, top bit cleared
        final int offset = hmac[hmac.length-1]& 0xf;
        // Clearing the top bit keeps the value non-negative, and the modulo keeps it to at most 8
        // digits.
        int code = ( (hmac[offset] & 0x7f) << 24 |
                (hmac[offset+1] & 0xff) << 16 |
                (hmac[offset+2] & 0xff) << 8 |
                (hmac[offset+3] & 0xff)
        ) % 100000000;

        // For example, 1234 becomes 00001234, so the result is always 8 characters.
        return StringUtils.leftPad(Integer.toString(code), 8, "0");
    }

    private static byte[] computeHmac(String algorithm, byte[] key, byte[] counter) {
        try {
            Mac mac = Mac.getInstance(algorithm);
            mac.init(new SecretKeySpec(key, "RAW"));
            return mac.doFinal(counter);
        } catch (GeneralSecurityException gse) {
            // Rethrows the checked failure, such as an unknown algorithm or a rejected key, as an
            // unchecked exception.
            throw new UndeclaredThrowableException(gse);
        }
    }
}
