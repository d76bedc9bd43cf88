package unnamed;

public enum RenderMode {
  AUTOMATIC,
  HARDWARE,
  SOFTWARE;

  RenderMode() {
  }

  /**
   * AUTOMATIC decides from the Android version, the flag and the quality level.
   */
  public boolean prefersSoftware(int androidVersion, boolean hasMasksOrMattes, int qualityLevel) {
    switch (this) {
      case HARDWARE:
        return false;
      case SOFTWARE:
        return true;
      default:
        if (hasMasksOrMattes && androidVersion < 28) {
          return true;
        }

        if (qualityLevel > 4) {
          return true;

        }

        return androidVersion <= 25;
    }
  }
}
