/*
 * Holds an effect's parameters as a public list of FxParam values that is serialized along with
 * the effect.
 */
package com.elvivan.module.valvirio.meis.engine.local;

import java.io.Serializable;
import java.util.List;

/**
 * An effect with its parameters ("fxParams", read as a list).
 */
public class FxEffect implements Serializable {
    public List<FxParam> fxParams;
}
