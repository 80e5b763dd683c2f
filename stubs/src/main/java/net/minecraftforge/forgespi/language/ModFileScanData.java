// Stand-in for the loader's ModFileScanData: the annotations found on one mod's classes.
package net.minecraftforge.forgespi.language;

import java.util.LinkedHashSet;
import java.util.Set;

public class ModFileScanData {
	/**
	 * Holds plain class names, where Forge's record holds ASM Types.
	 */
	public record AnnotationData(String annotationType, String classType) {
		public String getAnnotationType() {
			return annotationType;
		}

		public String getClassType() {
			return classType;
		}
	}

	private final Set<AnnotationData> annotations = new LinkedHashSet<>();

	public Set<AnnotationData> getAnnotations() {
		return annotations;
	}
}
