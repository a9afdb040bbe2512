/*
 * Empty final class with no members, fields or behavior.
 */
package com.elvivan.module.common.util;

public final class Intrinsics {
}
