package unnamed;

/**
 * Defines what type of gradient will be drawn.
 */
public enum GradientType {

  LINEAR,

  RADIAL;

}
