package unnamed;

/**
 * A visitable node that can hand back its configuration as a SourceElement.
 */
public interface ConfigProvider extends VisitableNode {

    SourceElement getConfig();
}
