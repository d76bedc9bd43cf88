package unnamed;

public class CookieBuilder implements CookieSource {
  // Parameters
  public String name;
  public String value;
  public String domain;

  public CookieBuilder(String name, String value, String domain) {
    setName(name.trim());
    setValue(value.trim());
    setDomain(domain.trim());
  }

  /**
   * Creates a cookie.
   */
  @Override
  public OssFederationToken toCookie() {
    return new OssFederationToken(name, value, domain, Long.MAX_VALUE);
  }

  public void setName(String name) {
    this.name = name;
  }

  public void setValue(String value) {
    this.value = value;
  }

  public void setDomain(String domain) {
    this.domain = domain;
  }
}
