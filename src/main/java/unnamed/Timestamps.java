/*
 * Abstract base that carries only public long fields and has no behavior of its own.
 */
package unnamed;

public abstract class Timestamps {
    public long startTime;
    public long endTime;
    public long totalTime;
    public long elapsedTime;
    public long entryValue;
    public long offset;
    public long address;
    public long size;
}
