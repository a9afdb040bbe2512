/*
 * Turns text into a double Base64 form with the middle layer reversed, and back. Decoding undoes
 * the encoding steps in the opposite order.
 */
package com.elvivan.module.common.util;

import com.blankj.utilcode.util.EncodeUtils;

public class ReversedTextCodec {

    // 编码：编码 -> 反转 -> 再编码
    public static String encodeReversed(String originalStr) {
        byte[] encodedBytes = EncodeUtils.base64Encode(originalStr);
        String reversedStr = new StringBuilder(new String(encodedBytes)).reverse().toString();
        return EncodeUtils.base64Encode2String(reversedStr.getBytes());
    }

    // 解码：解码 -> 反转 -> 再解码
    public static String decodeReversed(String encodedStr) {
        // The order is Base64-decode, reverse, Base64-decode. For example, PUlXWQ== becomes =IWY,
        // then YWI=, then ab.
        String reversedStr = new StringBuilder(new String(EncodeUtils.base64Decode(encodedStr))).reverse().toString();
        return new String(EncodeUtils.base64Decode(reversedStr));
    }
}
