import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class BuildHelloServiceImplTest {
	/** The runtime loads the component by its implementation class name and calls its operation. */
	@Test
	void repliesHello() throws Exception {
		// The class is loaded by name from the default package, so it needs a public no-argument
		// constructor.
		Object component = Class.forName("BuildHelloServiceImpl").getDeclaredConstructor().newInstance();
		assertEquals("Hello World", component.getClass().getMethod("getHello", String.class).invoke(component, "World"));
	}
}
