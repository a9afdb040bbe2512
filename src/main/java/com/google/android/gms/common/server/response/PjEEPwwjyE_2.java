/*
 * Implements EyH0EHHEj_2 by handing the parser and reader straight to the static
 * yEwEHPP0_2.yjPyHPHH, returning its possibly null result and letting its exceptions propagate.
 */
package com.google.android.gms.common.server.response;

import androidx.annotation.Nullable;

import java.io.BufferedReader;
import java.io.IOException;

public final class PjEEPwwjyE_2 implements EyH0EHHEj_2 {
    @Override
    @Nullable
    public final Object yEwEHPP0(yEwEHPP0_2 parser, BufferedReader bufferedReader) throws yEwEHPP0_2.yEwEHPP0_3, IOException {
        return yEwEHPP0_2.yjPyHPHH(parser, bufferedReader);
    }
}
