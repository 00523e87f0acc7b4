/*
 * Declares an empty class with no fields or methods.
 */
package city.model;

public class CityModels {

}
