/*
 * Holds one effect parameter, whose type string names the kind of value it carries.
 */
package com.elvivan.module.valvirio.meis.engine.local;

import java.io.Serializable;

/**
 * One parameter of an effect; "type" names its value type ("String", ...).
 */
public class FxParam implements Serializable {
    public String type;
}
