/*
 * Holds mail connection settings as plain strings: the SMTP and POP3 host and port, and an account
 * and password for both the sender and the recipient. Each value has a getter and a setter.
 * Nothing is checked or converted, and every field stays null until its setter runs. The ports are
 * stored as text, so any user must parse them.
 */
package zalrora;

public class Correo {

	/**
	 * Host and port are separate fields, and nothing ties the SMTP pair to the POP3 pair.
	 */
	private String servidorSMTP;		
	private String puertoSMTP;
	private String servidorPOP3;
	private String puertoPOP3;
	private String cuentaRemitente;
	/**
	 * Stored as given and returned unchanged by its getter.
	 */
	private String passwordRemitente;
	private String cuentaDestinataria;
	private String passwordDestinataria;
	
	public String getServidorSMTP() {
		return servidorSMTP;
	}
	
	public void setServidorSMTP(String servidorSMTP) {
		this.servidorSMTP = servidorSMTP;
	}
	
	public String getPuertoSMTP() {
		return puertoSMTP;
	}
	
	public void setPuertoSMTP(String puertoSMTP) {
		this.puertoSMTP = puertoSMTP;
	}
	
	public String getServidorPOP3() {
		return servidorPOP3;
	}
	
	public void setServidorPOP3(String servidorPOP3) {
		this.servidorPOP3 = servidorPOP3;
	}
	
	public String getPuertoPOP3() {
		return puertoPOP3;
	}
	
	public void setPuertoPOP3(String puertoPOP3) {
		this.puertoPOP3 = puertoPOP3;
	}
	
	public String getCuentaRemitente() {
		return cuentaRemitente;
	}
	
	public void setCuentaRemitente(String cuentaRemitente) {
		this.cuentaRemitente = cuentaRemitente;
	}
	
	public String getPasswordRemitente() {
		return passwordRemitente;
	}

	public void setPasswordRemitente(String passwordRemitente) {
		this.passwordRemitente = passwordRemitente;
	}
	
	public String getCuentaDestinataria() {
		return cuentaDestinataria;
	}
	
	public void setCuentaDestinataria(String cuentaDestinataria) {
		this.cuentaDestinataria = cuentaDestinataria;
	}
	
	public String getPasswordDestinataria() {
		return passwordDestinataria;
	}
	
	public void setPasswordDestinataria(String passwordDestinataria) {
		this.passwordDestinataria = passwordDestinataria;
	}
}
