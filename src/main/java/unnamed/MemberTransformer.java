/*
 * Single-method callback that takes a Jackson AnnotatedMember and returns an untyped result.
 */
package unnamed;

import com.fasterxml.jackson.databind.introspect.AnnotatedMember;

public interface MemberTransformer {
    public Object withMember(AnnotatedMember member);
}
