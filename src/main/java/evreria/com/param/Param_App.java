package evreria.com.param;

/**
 * The app's remote parameters; MainActivity holds one, and nothing reads a member of it yet.
 */
public class Param_App {
}
