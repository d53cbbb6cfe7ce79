/*
 * Masks phone and ID numbers for display, computes MD5 hex digests of byte arrays, string pairs
 * and files, and encrypts or decrypts with RSA in fixed-size chunks. Every digest method ends in
 * DataFormatUtils.bytesToHex, so a null digest becomes a null string. The RSA methods decode a
 * Base64 key, build a cipher and let any failure propagate to the caller.
 */
package com.evvera.xyf.utils.common;

import android.text.TextUtils;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.security.DigestInputStream;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

public final class CryptoUtils {
  /**
   * Only an 11-digit string starting with 1 is masked, keeping the first three and the last four
   * digits: "12345678901" becomes "123****8901". Anything else, including null, comes back
   * unchanged.
   */
  public static String maskPhone(String source) {
    if (!RegexUtils.matches("^[1]\\d{10}$", source)) {
      return source;
    } else {
      return source.substring(0, 3) + "****" + source.substring(7);
    }
  }

  /**
   * Null or empty input gives "". Values of 18 or 15 characters keep their first 6 and last 4
   * characters, with 8 or 5 stars between, so the length does not change; other lengths pass
   * through unmasked.
   */
  public static String maskIdCard(String sId) {
    String iDStr = TextUtils.isEmpty(sId) ? "" : sId;
    if (iDStr.length() == 18) {
      iDStr = iDStr.substring(0, 6) + "********" + iDStr.substring(iDStr.length() - 4);
    } else if (iDStr.length() == 15) {
      iDStr = iDStr.substring(0, 6) + "*****" + iDStr.substring(iDStr.length() - 4);
    }
    return iDStr;
  }

  public static String md5Hex(byte[] source) {
    // Null or empty input gives null, because digest returns null for it.
    return DataFormatUtils.bytesToHex(digest(source, "MD5"));
  }

  public static String md5Concat(String s1, String s2) {
    // A null argument is concatenated as the text "null", the bytes come from the platform default
    // charset, and two empty strings give a null result.
    return DataFormatUtils.bytesToHex(digest((s1 + s2).getBytes(), "MD5"));
  }

  /**
   * compute specified file's md5sum.
   *
   * @param file
   *     the specified file.
   * @return file's md5sum hex string.
   */
  public static String fileMd5Hex(File file) {
    // Unlike md5Hex, an empty file yields the digest of zero bytes rather than null; null comes
    // only from a null file or from an open, read or algorithm failure.
    return DataFormatUtils.bytesToHex(computeFileMd5(file));
  }

  private static byte[] computeFileMd5(File file) {
    byte[] digest = null;
    if (file != null) {
      FileInputStream is = null;
      try {
        is = new FileInputStream(file);

        MessageDigest sha = MessageDigest.getInstance("MD5");
        DigestInputStream dis = new DigestInputStream(is, sha);

        // 256KB
        byte[] buffer = new byte[256 * 1024];
        // DigestInputStream feeds every byte it reads into the MD5 state, so the loop only has to
        // pull the file through until read returns -1.
        while (dis.read(buffer) > 0)
          ;

        MessageDigest msgDigest = dis.getMessageDigest();
        digest = msgDigest.digest();
      } catch (NoSuchAlgorithmException | IOException e) {
        e.printStackTrace();
      } finally {
        IoUtils.closeQuietly(is);
      }
    }
    return digest;
  }

  private static byte[] digest(byte[] source, String algorithm) {
    byte[] result = null;
    if (source != null && source.length > 0) {
      try {
        MessageDigest sha = MessageDigest.getInstance(algorithm);
        sha.update(source);
        result = sha.digest();
      } catch (NoSuchAlgorithmException e) {
        e.printStackTrace();
      }
    }
    return result;
  }

  public static byte[] rsaEncryptByPublicKey(byte[] srcBytes, String publicKeyBase64)
      throws Exception {
    byte[] publicKeyBytes = Base64.decode(publicKeyBase64, Base64.DEFAULT);

    X509EncodedKeySpec keySpec = new X509EncodedKeySpec(publicKeyBytes);
    KeyFactory keyFactory = KeyFactory.getInstance("RSA");
    // 取公钥匙对象
    PublicKey publicKey = keyFactory.generatePublic(keySpec);
    Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
    cipher.init(Cipher.ENCRYPT_MODE, publicKey);
    // PKCS#1 v1.5 padding takes 11 bytes of each block, so the 117-byte plaintext limit fits a
    // 1024-bit key with 128-byte blocks. The input is split into chunks of at most 117 bytes, and
    // each chunk is encrypted into its own block: 300 bytes go as 117, 117 and 66 and produce 384
    // bytes.
    int len = srcBytes.length;
    // 最大加密大小
    int MAX_ENCRYPT_BLOCK = 117;
    // 偏移量
    int offset = 0;
    int i = 0;
    // 每次加密的字节缓存
    byte[] cache;
    // 成功加密后的密文
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    while (len - offset > 0) {
      if (len - offset > MAX_ENCRYPT_BLOCK) {
        cache = cipher.doFinal(srcBytes, offset, MAX_ENCRYPT_BLOCK);
      } else {
        cache = cipher.doFinal(srcBytes, offset, len - offset);
      }
      out.write(cache, 0, cache.length);
      i++;
      offset = i * MAX_ENCRYPT_BLOCK;
    }
    byte[] encryptedData = out.toByteArray();
    out.close();
    return encryptedData;
  }

  public static byte[] rsaDecryptByPrivateKey(byte[] encryptedBytes, String privateKeyBase64)
      throws Exception {
    // 64位解码加密后的字符串
    byte[] privateKeyBytes = Base64.decode(privateKeyBase64, Base64.DEFAULT);
    PKCS8EncodedKeySpec keySpec = new PKCS8EncodedKeySpec(privateKeyBytes);
    KeyFactory keyFactory = KeyFactory.getInstance("RSA");
    PrivateKey privateKey = keyFactory.generatePrivate(keySpec);
    Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
    cipher.init(Cipher.DECRYPT_MODE, privateKey);

    // Ciphertext is read in 128-byte blocks, each decrypted and stripped of padding on its own, so
    // it must be a run of whole blocks from a key of that size; 384 bytes decrypt as three blocks.
    int len = encryptedBytes.length;
    // 最大解密大小
    int MAX_DECRYPT_BLOCK = 128;
    // 偏移量
    int offset = 0;
    int i = 0;
    // 每次解密的字节缓存
    byte[] cache;
    // 成功解密后的明文
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    while (len - offset > 0) {
      if (len - offset > MAX_DECRYPT_BLOCK) {
        cache = cipher.doFinal(encryptedBytes, offset, MAX_DECRYPT_BLOCK);
      } else {
        cache = cipher.doFinal(encryptedBytes, offset, len - offset);
      }
      out.write(cache, 0, cache.length);
      i++;
      offset = i * MAX_DECRYPT_BLOCK;
    }
    byte[] decryptedBytes = out.toByteArray();
    out.close();
    return decryptedBytes;
  }

  /**
   * With NoPadding these transformations accept only inputs that are whole multiples of the cipher
   * block: 8 bytes for DES and DESede, 16 for AES.
   */
  public static String DES_TRANSFORMATION = "DES/ECB/NoPadding";

  public static String DESEDE_TRANSFORMATION = "DESede/ECB/NoPadding";

  public static String AES_TRANSFORMATION = "AES/ECB/NoPadding";
}
