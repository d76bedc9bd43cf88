package unnamed;

public abstract class Timestamps {
    public long startTime;
    public long endTime;
    public long totalTime;
    public long elapsedTime;
}
