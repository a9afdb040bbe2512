/*
 * Member-less interface, annotated as a qualifier and platform-compatible.
 */
package app.text.escape;

import qualifiers.Qualifier;

@Qualifier
@app.annotations2.PlatformCompatible
public interface Flagged {

}
