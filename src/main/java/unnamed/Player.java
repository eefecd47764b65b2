/*
 * Playback contract covering start, pause, surface attachment and release. It also holds a
 * format-keyed Factory and an index-and-target Slot built by of.
 */
package unnamed;

public interface Player {
  void start();

  void attach(RenderSurface surface);

  void release();

  void pause();

  interface Factory {
    Player create(PlayerFormat format);
  }

  abstract class Slot {
    public static Slot of(int index, PlayerTarget target) {
      return new SlotImpl(index, target);
    }

    public abstract PlayerTarget getTarget();

    public abstract int getIndex();
  }
}
