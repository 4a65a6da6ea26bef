/*
 * An empty model class for one question; it has no fields.
 */
package Classes;

public class Question {
}
