// Stand-in for the Aliyun OSS SDK's get-object result (cloud storage, not served here): the type that an OSS download
// callback's onSuccess receives; nothing in the app reads its members.
package unnamed;

public class GetObjectResult {
}
