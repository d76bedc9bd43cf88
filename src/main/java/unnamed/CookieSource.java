/*
 * Both methods default to null, so an implementer overrides only the way it supplies a token.
 */
package unnamed;

/** Something that yields a federation token: built as a cookie, or carried as an extra. */
public interface CookieSource {
    default OssFederationToken toCookie() {
        return null;
    }

    default OssFederationToken getExtra() {
        return null;
    }
}
