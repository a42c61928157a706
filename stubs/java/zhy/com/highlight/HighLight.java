/*
 * Stand-in for the highlight library (no registry here serves it): only the type, for an
 * unused field.
 */
package zhy.com.highlight;

public class HighLight {
}
