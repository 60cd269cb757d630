package Physics;

/**
 * The model that an Animation plays its operations on. Animation and Operation only hold it.
 */
public class Model {

}
