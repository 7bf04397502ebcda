/*
 * Adds nothing to ShareParams; it holds only the inherited base fields.
 */
package share.model;

public class ShareBasicContent extends ShareParams {


}
