package com.elvivan.module.common.util;

import com.blankj.utilcode.util.P0500EH5_2;

/**
 * decodeReversed undoes encodeReversed step by step in reverse order; both convert bytes with the
 * platform default charset.
 */
public class ReversedTextCodec {

    // 编码：编码 -> 反转 -> 再编码
    public static String encodeReversed(String originalStr) {
        byte[] encodedBytes = P0500EH5_2.H0yHP(originalStr);
        String reversedStr = new StringBuilder(new String(encodedBytes)).reverse().toString();
        return P0500EH5_2.j5EwHH0Pw(reversedStr.getBytes());
    }

    // 解码：解码 -> 反转 -> 再解码
    public static String decodeReversed(String encodedStr) {
        String reversedStr = new StringBuilder(new String(P0500EH5_2.yEwEHPP0(encodedStr))).reverse().toString();
        return new String(P0500EH5_2.yEwEHPP0(reversedStr));
    }
}
