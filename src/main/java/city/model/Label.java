/*
 * Wraps a single string value passed to its constructor.
 */
package city.model;

/*
 * 实体类，标签
 */
public class Label {
	public String value;

	public Label(String value) {
		this.value = value;
	}
}
