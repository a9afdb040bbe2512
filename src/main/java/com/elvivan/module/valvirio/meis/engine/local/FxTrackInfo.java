package com.elvivan.module.valvirio.meis.engine.local;

import java.io.Serializable;

/**
 * The effect track of the editor's model.
 */
public class FxTrackInfo implements Serializable {
}
