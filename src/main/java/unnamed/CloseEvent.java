package unnamed;

/** Posted when the picked images are sent: the album's pages close. */
public class CloseEvent {
}
