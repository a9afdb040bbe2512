/*
 * Empty singleton object for the painting module; it declares no members.
 */
package app.painting.paths

object PaintingGlobals
