package brivarel;

/**
 * Atributos sin modificador: BrivaRel les da valor por reflexión desde este paquete.
 */
public class Clase1 {
	String atributo1;
	Integer atributo2;

	public Clase1() {
	}

	public String getAtributo1() {
		return atributo1;
	}

	public void setAtributo1(String atributo1) {
		this.atributo1 = atributo1;
	}

	public Integer getAtributo2() {
		return atributo2;
	}

	public void setAtributo2(Integer atributo2) {
		this.atributo2 = atributo2;
	}
}
