/*
 * Computes an HMAC-MD5 over the Base64 text of one or two files, keyed by a caller-supplied
 * string, and returns it as lowercase hex. computeHmac reads each file with readFile,
 * Base64-encodes it, passes the text through TextCodec.convert, and joins the byte forms with
 * concat before signing.
 */
package face.worker;

import android.text.TextUtils;
import android.util.Base64;

import com.webank.normal.tools.WLogger;

import java.io.File;
import java.io.FileInputStream;
import java.util.Arrays;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import base.text.codec.util.TextCodec;

public class SignatureUtils {
    public static final String TAG = "OooO0o";

    public static String computeHmac(File file, File video, String str) throws Exception {
        WLogger.d(TAG, "salt empty=" + TextUtils.isEmpty(str));
        // An empty or null key returns an empty string at once, without reading any file.
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        String str2 = Base64.encodeToString(readFile(file), 0);
        // Starting from an empty array makes concat return a copy of the first file's bytes.
        byte[] bytes = concat(new byte[0], TextCodec.convert(str2).getBytes());
        // The second file is optional. When it is null, only the first file is signed.
        if (video != null) {
            bytes = concat(bytes, TextCodec.convert(Base64.encodeToString(readFile(video), 0)).getBytes());
        }
        WLogger.d(TAG, "after arrayBytes=" + bytes.length);
        // The key bytes come from getBytes with the platform default charset, so non-ASCII keys
        // depend on that charset.
        SecretKeySpec secretKeySpec = new SecretKeySpec(str.getBytes(), "HmacMD5");
        Mac instance = Mac.getInstance(secretKeySpec.getAlgorithm());
        instance.init(secretKeySpec);
        byte[] doFinal = instance.doFinal(bytes);
        StringBuffer stringBuffer = new StringBuffer(doFinal.length * 2);
        for (int i = 0; i < doFinal.length; i++) {
            // Splits each byte into two hex digits, using & 255 to turn the signed byte into 0 to
            // 255 first. For 0xA7, 167 / 16 = 10 gives 'a' and 0xA7 & 15 = 7 gives '7'.
            int i2 = (doFinal[i] & 255) / 16;
            int i3 = doFinal[i] & 15;
            stringBuffer.append("0123456789abcdef".charAt(i2));
            stringBuffer.append("0123456789abcdef".charAt(i3));
        }
        String stringBuffer2 = stringBuffer.toString();
        WLogger.d(TAG, "md5=" + stringBuffer2);
        return stringBuffer2;
    }

    public static byte[] concat(byte[] bArr, byte[] bArr2) {
        // Either input may be null. Null plus null gives null, and otherwise the non-null side is
        // cloned or a new array is built, so the result never aliases an input.
        if (bArr == null) {
            return bArr2 == null ? null : (byte[]) bArr2.clone();
        } else if (bArr2 == null) {
            return (byte[]) bArr.clone();
        } else {
            byte[] copyOf = Arrays.copyOf(bArr, bArr.length + bArr2.length);
            System.arraycopy(bArr2, 0, copyOf, bArr.length, bArr2.length);
            return copyOf;
        }
    }

    public static byte[] readFile(File file) {
        // The buffer is sized from file.length() cast to int and filled by a single read call. A
        // failure is printed and the buffer is still returned, zero where unread. A missing file
        // has length 0 and so yields an empty array.
        byte[] bArr = new byte[(int) file.length()];
        try {
            try (FileInputStream fileInputStream = new FileInputStream(file)) {
                fileInputStream.read(bArr);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bArr;
    }
}
