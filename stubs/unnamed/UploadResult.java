// Stand-in for the Aliyun OSS SDK's upload result (cloud storage, not served here): the type that an OSS upload
// listener's onResult receives; nothing in the app reads its members.
package unnamed;

public class UploadResult {
}
