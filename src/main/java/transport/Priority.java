/*
 * Event priority levels, whose ordinals follow declaration order: DEFAULT 0 to HIGHEST 2.
 */
package transport;

public enum Priority {
  DEFAULT,
  VERY_LOW,
  HIGHEST
}
