/*
 * Encoder for ywEwjywH0_2 values, with one shared instance and four field descriptors, name, type,
 * version and featureLevel, tagged 1 to 4. encode casts both arguments and then throws, so every
 * call fails: ClassCastException for wrong argument types, NullPointerException otherwise.
 */
package com.google.android.gms.internal.mlkit_common;

import java.io.IOException;

import encoding.EncoderContext;
import encoding.FieldInfo;
import encoding.ValueEncoder;

public final class Ej5EyP0jyj_2 implements ValueEncoder {
    public static final Ej5EyP0jyj_2 yEwEHPP0;
    public static final FieldInfo PwyE0Hw0H0;
    public static final FieldInfo H0yHP;
    public static final FieldInfo HPw0P5_3;
    public static final FieldInfo j5EwHH0Pw;

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        ywEwjywH0_2 value = (ywEwjywH0_2)obj;
        EncoderContext context = (EncoderContext)obj2;
        // Encoding of this type is not supported.
        throw null;
    }

    static {
        // Each descriptor gets a new EjE05PwH_2 set to its number before PwyE0Hw0H0() produces the
        // property, which keeps the numbers 1 to 4 paired with the names in this order.
        yEwEHPP0 = new Ej5EyP0jyj_2();
        FieldInfo.Builder nameBuilder = FieldInfo.builder("name");
        EjE05PwH_2 tag = new EjE05PwH_2();
        tag.yEwEHPP0(1);
        PwyE0Hw0H0 = nameBuilder.withProperty(tag.PwyE0Hw0H0()).build();
        FieldInfo.Builder typeBuilder = FieldInfo.builder("type");
        tag = new EjE05PwH_2();
        tag.yEwEHPP0(2);
        H0yHP = typeBuilder.withProperty(tag.PwyE0Hw0H0()).build();
        FieldInfo.Builder versionBuilder = FieldInfo.builder("version");
        tag = new EjE05PwH_2();
        tag.yEwEHPP0(3);
        HPw0P5_3 = versionBuilder.withProperty(tag.PwyE0Hw0H0()).build();
        FieldInfo.Builder featureLevelBuilder = FieldInfo.builder("featureLevel");
        tag = new EjE05PwH_2();
        tag.yEwEHPP0(4);
        j5EwHH0Pw = featureLevelBuilder.withProperty(tag.PwyE0Hw0H0()).build();
    }

}
