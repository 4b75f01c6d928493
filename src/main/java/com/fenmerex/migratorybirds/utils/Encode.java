/*
 * Encrypts strings with DES in CBC mode with PKCS5 padding and Base64-encodes the ciphertext;
 * decode reverses both steps. Both directions build the key from KEY and the IV from FAL, so
 * reading back a value encrypted here needs the same two constants. HttpUtil uses encode to build
 * its request signature. Two private helpers convert between byte arrays and uppercase hex text.
 */
package com.fenmerex.migratorybirds.utils;

import com.alibaba.sdk.android.ams.common.util.Base64Util;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;

public class Encode {

    public static final String KEY = "PLACEHOLDER_DES_KEY";
    public static final String ALGORITHM_DES = "DES/CBC/PKCS5Padding";
    public static final String FAL = "";

    /**
     * 正式加密
     *
     * @param data
     * @return Base64数据
     */
    public static String encode(String data) {
        // Null in gives null out. Any exception during key setup or encryption is printed and the
        // input is returned as it came in, so the result alone does not show whether encryption
        // happened.
        if (data == null) {
            return null;
        }
        try {
            DESKeySpec dks = new DESKeySpec(KEY.getBytes("utf-8"));
            SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
            SecretKey secretKey = keyFactory.generateSecret(dks);
            Cipher cipher = Cipher.getInstance(ALGORITHM_DES);
            IvParameterSpec iv = new IvParameterSpec(FAL.getBytes("utf-8"));
            cipher.init(Cipher.ENCRYPT_MODE, secretKey, iv);
            byte[] bytes = cipher.doFinal(data.getBytes("utf-8"));

            return new Base64Util().encode(bytes);
        } catch (Exception e) {
            e.printStackTrace();
            return data;
        }
    }

    /**
     * 解密
     *
     * @param base64sdata
     * @return 明文
     * @throws Exception
     */
    public static String decode(String base64sdata) throws Exception {
        // Unlike encode, failures here reach the caller as exceptions, including malformed Base64
        // input or padding errors raised by doFinal.
        if (base64sdata == null) {
            return null;
        }
        DESKeySpec dks = new DESKeySpec(KEY.getBytes("utf-8"));
        SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
        SecretKey secretKey = keyFactory.generateSecret(dks);
        Cipher cipher = Cipher.getInstance(ALGORITHM_DES);
        IvParameterSpec iv = new IvParameterSpec(FAL.getBytes("utf-8"));
        cipher.init(Cipher.DECRYPT_MODE, secretKey, iv);
        byte[] rawData = new Base64Util().decode(base64sdata);
        byte[] bytes = cipher.doFinal(rawData);
        return new String(bytes);

    }

    /**
     * bytes转换成hexString
     */
    private static String byte2hex(byte[] bytes) {
        StringBuilder strSb = new StringBuilder();
        int iSize = bytes == null ? 0 : bytes.length;
        for (int i = 0; i < iSize; i++) {
            // Masking with 0xFF stops negative bytes from sign-extending: byte -1 becomes 255 and
            // prints as ff, while byte 10 prints as a and is padded to 0a. A null array yields an
            // empty string.
            String strTmp = Integer.toHexString(bytes[i] & 0XFF);
            if (strTmp.length() == 1) {
                strSb.append('0');
            }
            strSb.append(strTmp);
        }
        return strSb.toString().toUpperCase();
    }

    /**
     * 16进制字节数组表示其对应的结果数组
     */

    private static byte[] hex2byte(byte[] src) {
        // Each output byte needs two hex characters, so odd-length input is rejected. For the
        // ASCII bytes of 0A1F the loop parses 0A and 1F into {10, 31}, and FF parses to 255, which
        // the cast stores as -1.
        if ((src.length % 2) != 0) {
            throw new IllegalArgumentException();
        }
        byte[] maskBuff = new byte[src.length / 2];
        for (int i = 0; i < src.length; i += 2) {
            String strTemp = new String(src, i, 2);
            byte iValue = (byte) Integer.parseInt(strTemp, 16);
            maskBuff[i / 2] = iValue;
        }
        return maskBuff;
    }
}
