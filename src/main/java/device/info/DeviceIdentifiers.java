/*
 * Derives device identifiers: a MAC address read from WifiManager with two file-system fallbacks,
 * validity checks for IMEI and MAC strings, and an MD5 hex digest helper. getWifiMacAddress stores
 * its result in the static macAddress field as well as returning it. Each fallback runs only when
 * isValidMacAddress rejects the result before it. Errors in every step are swallowed, so the worst
 * outcome is an empty string.
 */
package device.info;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import java.io.FileReader;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class DeviceIdentifiers {

    public static String cachedAddressA = "";
    public static String macAddress = "";
    public static String cachedAddressB = "";
    public static String cachedAddressC = "";

    /**
     * Read network interface MacAddress
     *
     * @return mac address , if null will return empty string.
     */
    public static String getWifiMacAddress(Context context) {
        // Resetting first keeps a stale value from an earlier call from being returned when every
        // source fails.
        macAddress = "";
        try {
            // A null manager or null connection info throws here and is caught, and a null address
            // from getMacAddress fails validation, so either case moves on to the fallback.
            WifiManager m_wispd = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
            WifiInfo wInfo = m_wispd.getConnectionInfo();
            macAddress = wInfo.getMacAddress();
        } catch (Exception e) {
            //no-op
        }

        if (!isValidMacAddress(macAddress)) {
            macAddress = "";
            Process process = null;
            try {
                process = Runtime.getRuntime().exec("cat /sys/class/net/wlan0/address");
                InputStreamReader ir = new InputStreamReader(process.getInputStream());
                LineNumberReader input = new LineNumberReader(ir);
                String line = "";
                // Only the first line of the command's output is used, because the loop breaks
                // after one read.
                while (line != null && (line = input.readLine()) != null) {
                    macAddress = line.trim();
                    break;
                }
                input.close();
            } catch (Exception e) {
                //no-op
            } finally {
                if (process != null) {
                    process.destroy();
                }
            }

            if (!isValidMacAddress(macAddress)) {
                macAddress = "";
                try {
                    // The eth0 file is read in full and the first 17 characters are kept in upper
                    // case, the length of an address such as AA:BB:CC:DD:EE:FF; a shorter file
                    // makes substring throw, and the catch leaves the empty string.
                    FileReader fstream = new FileReader("/sys/class/net/eth0/address");
                    StringBuilder buf1 = new StringBuilder();
                    char[] cbuf = new char[4096];
                    for (int idx = fstream.read(cbuf); idx >= 0; idx = fstream.read(cbuf)) {
                        buf1.append(cbuf, 0, idx);
                    }
                    String iface = buf1.toString();
                    fstream.close();
                    macAddress = iface.toUpperCase().substring(0, 17);
                } catch (Exception e) {
                    //no-op
                }
            }
        }

        return macAddress;
    }

    /**
     * Rejects null, empty, the fifteen-zero default, and "null" in any letter case.
     */
    public static boolean isValidImei(String imei) {
        if (imei == null ||
                "".equals(imei) ||
                "000000000000000".equals(imei) ||
                "NULL".equals(imei.toUpperCase())) {
            return false;
        } else {
            return true;
        }
    }

    public static boolean isValidMacAddress(String macAddress) {
        // A MAC counts as valid unless it is null, empty, the broadcast address,
        // 02:00:00:00:00:00, all zeros, or the text "null"; only the broadcast and "null" checks
        // ignore letter case.
        if (macAddress != null &&
                "".equals(macAddress) == false &&
                "FF:FF:FF:FF:FF:FF".equals(macAddress.toUpperCase()) == false &&
                "02:00:00:00:00:00".equals(macAddress) == false &&
                "00:00:00:00:00:00".equals(macAddress) == false &&
                "NULL".equals(macAddress.toUpperCase()) == false) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Hashes the UTF-8 bytes and writes each of the 16 digest bytes as two lowercase hex digits,
     * padding with a leading 0 so that 0x0A becomes "0a", which gives 32 characters; a missing
     * algorithm or charset returns "".
     */
    public static String md5(String uniqueId) {
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            md.update(uniqueId.getBytes("UTF-8"));

            byte[] messageDigest = md.digest();
            StringBuffer hexString = new StringBuffer();
            for (int i = 0; i < messageDigest.length; i++) {
                String h = Integer.toHexString(0xFF & messageDigest[i]);
                if (h.length() == 1) {
                    hexString.append("0");
                }
                hexString.append(Integer.toHexString(0xFF & messageDigest[i]));
            }
            return hexString.toString();
        } catch (NoSuchAlgorithmException | UnsupportedEncodingException e) {
            return "";
        }
    }

}
