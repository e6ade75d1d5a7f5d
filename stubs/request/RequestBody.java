// Stand-in for an HTTP client's request body type (renamed in the original build; not rebuilt), which the merged
// helper io.bidmachine.p0_2 only names in an abstract member's signature.
package request;

public class RequestBody {
}
