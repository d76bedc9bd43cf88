/*
 * Holds the temporary credential set for an OSS federated identity: access key id, access key
 * secret, security token and an expiration value. The constructor assigns each field through its
 * setter, and toString renders all four fields in a bracketed OSSFederationToken form.
 */
package unnamed;

/**
 * OSS联合身份临时token
 */
public class OssFederationToken {
    public String accessKeyId;
    public String accessKeySecret;
    public String securityToken;
    /**
     * Stored exactly as passed in; no unit or time base is applied here.
     */
    public long expiration;

    /**
     * Arguments map in order to key id, secret, security token and expiration.
     */
    public OssFederationToken(String tempkKey, String tempSecret, String token, long expiration) {
        this.setAccessKeyId(tempkKey);
        this.setAccessKeySecret(tempSecret);
        this.setSecurityToken(token);
        this.setExpiration(expiration);
    }

    public long getExpiration() {
        return expiration;
    }

    public String getSecurityToken() {

        return securityToken;
    }

    public String getAccessKeyId() {

        return accessKeyId;
    }

    public String getAccessKeySecret() {

        return accessKeySecret;
    }

    public void setExpiration(long expiration) {
        this.expiration = expiration;
    }

    public void setSecurityToken(String securityToken) {
        this.securityToken = securityToken;
    }

    public void setAccessKeyId(String accessKeyId) {
        this.accessKeyId = accessKeyId;
    }

    public void setAccessKeySecret(String accessKeySecret) {
        this.accessKeySecret = accessKeySecret;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // tempAk and tempSk label the access key id and secret.
        sb.append("OSSFederationToken [tempAk=");
        sb.append(accessKeyId);
        sb.append(", tempSk=");
        sb.append(accessKeySecret);
        sb.append(", securityToken=");
        sb.append(securityToken);
        sb.append(", expiration=");
        sb.append(expiration);
        sb.append("]");

        return sb.toString();
    }
}
